// Stand-in for the Firebase JobDispatcher library (not served): what a running job knows about itself.
package com.firebase.jobdispatcher;

public interface JobParameters {
    String getTag();
}

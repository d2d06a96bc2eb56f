/*
 * Empty class that exists only to carry the BindingBuildInfo annotation.
 */
package com.ixrerex.android.fusion;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {

}

/*
 * Screen operations the presenter drives: update and certificate-pin dialogs, and streams of the
 * clicks that resume authentication.
 */
package com.ixrerex.android.fusion.ui.splash.core.view;

import rx.Observable;

public interface SplashView {

    void showForceUpdateDialog(String updateUrl);

    void dismissDialogs();

    void showOptionalUpdateDialog(String updateUrl);

    void showCertificatePinErrorDialog();

    Observable<Void> observeOptionalUpdateDialogNegativeButtonClicks();

    Observable<Void> observeCertificatePinErrorDialogPositiveButtonClicks();
}

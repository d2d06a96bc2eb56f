/*
 * Drives the already-member screen. When the screen starts, it shows the stored email as a
 * message. A login-button click launches login with a fixed request code, and an up or back press
 * finishes the screen as cancelled. Click subscriptions exist only between onStarted and onStopped
 * and are held in one CompositeSubscription. When login replies with that request code, its result
 * code is passed straight back to this screen's caller. The email must be given through setEmail
 * before onStarted, or the message is built with null.
 */
package com.ixrerex.registration.modules.alreadymember.core.presenter;

import android.app.Activity;
import android.content.Intent;

import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.modules.alreadymember.core.interactor.AlreadyMemberInteractor;
import com.ixrerex.registration.modules.alreadymember.core.view.AlreadyMemberView;
import com.ixrerex.registration.modules.alreadymember.wireframe.AlreadyMemberWireframe;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultAlreadyMemberPresenter implements AlreadyMemberPresenter {

    private static final String SCREEN_DURATION_EVENT_TIMER = "AlreadyMemberActivityDuration";
    /**
     * Tags the login launch so onActivityResult can recognise its reply; both places must use this
     * same value.
     */
    private static final int AUTH_STATE_REQUEST_CODE = 845;

    /**
     * Holds the click subscriptions made in onStarted. It is cleared, not unsubscribed, in
     * onStopped so it can accept new ones on the next start.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private final AlreadyMemberView view;
    private final AlreadyMemberInteractor interactor;
    private final AlreadyMemberWireframe wireframe;
    /**
     * Set by setEmail and read both in onStarted and at each login click, so a later setEmail
     * changes the email that is sent to login.
     */
    private String email;

    public DefaultAlreadyMemberPresenter(
            AlreadyMemberView alreadyMemberView,
            AlreadyMemberInteractor alreadyMemberInteractor,
            AlreadyMemberWireframe alreadyMemberWireframe) {

        this.view = alreadyMemberView;
        this.interactor = alreadyMemberInteractor;
        this.wireframe = alreadyMemberWireframe;
    }

    @Override
    public void onCreated() {
        // Nothing to do here for this component
    }

    @Override
    public void onStarted() {
        this.view.setMessage(this.email);

        observeLoginButton();
        observeUpClicks();

        RegistrationAnalytics.send(
                RegistrationAnalytics.createScreenDisplayEvent("ScreenOpenAlreadyMember"));

        // The timer started here is ended in onStopped under the same name, so each start/stop
        // pair times one visible span of the screen.
        RegistrationAnalytics.startTimer(SCREEN_DURATION_EVENT_TIMER);
    }

    @Override
    public void onResumed() {
        // Nothing to do here for this component
    }

    @Override
    public void onPaused() {
        // Nothing to do here for this component
    }

    @Override
    public void onStopped() {
        // Ends every click stream so a stopped screen can't navigate. clear keeps the composite
        // usable, whereas unsubscribe would make it drop later adds.
        subscriptions.clear();

        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "AlreadyMemberOverviewDuration");
    }

    @Override
    public void onDestroyed() {
        // Nothing to do here for this component
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: a reply with code 845 and RESULT_OK finishes this screen with RESULT_OK; a
        // reply with any other request code is ignored.
        if (requestCode == AUTH_STATE_REQUEST_CODE) {
            this.wireframe.finishWithResult(resultCode);
        }
    }

    @Override
    public void onBackPressed() {
        // Same outcome as the toolbar up button: cancel, with remainOnScreen set to true.
        this.wireframe.onUpClicked(Activity.RESULT_CANCELED, true);
    }

    private void observeLoginButton() {
        // The interactor's isWaitingForResult value becomes the login screen's remainOnScreen
        // flag.
        Subscription alreadyMemberSubscription = view.getLoginButtonObservable().subscribe(
                aVoid -> this.wireframe.goToLoginScreenWithEmail(
                        email,
                        interactor.isWaitingForResult(),
                        AUTH_STATE_REQUEST_CODE)
        );

        subscriptions.add(alreadyMemberSubscription);
    }

    private void observeUpClicks() {
        Subscription upButtonSubscription = view.getUpClicksObservable().subscribe(
                aVoid -> this.wireframe.onUpClicked(Activity.RESULT_CANCELED, true)
        );

        subscriptions.add(upButtonSubscription);
    }

}

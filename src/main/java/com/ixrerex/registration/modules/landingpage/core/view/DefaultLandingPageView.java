/*
 * Builds the landing screen's layout and exposes its login and register buttons as click streams.
 * The constructor inflates the base layout and header, then picks one of four layouts from the
 * config's in-app flags and whether a user is already registered. It inflates that layout into the
 * actions stub and then looks up the buttons it contains. Order matters: the stub inflation,
 * button lookups and click mappings all read layoutType, so it must be set first. A layout may
 * offer only one button, and the missing one yields an empty stream.
 */
package com.ixrerex.registration.modules.landingpage.core.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.ViewStubCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.registration.R;
import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;

import rx.Observable;

public class DefaultLandingPageView extends FrameLayout implements LandingPageView {

    private final LayoutType layoutType;

    /**
     * Buttons are found by these two ids; which one acts as login depends on the layout type.
     */
    private static final int PRIMARY_ACTION = R.id.idn_ui_landingPage_action_primary;
    private static final int SECONDARY_ACTION = R.id.idn_ui_landingPage_action_secondary;

    private final View loginButton;
    private final View registerButton;

    public DefaultLandingPageView(final Context context, RegistrationConfig config, UserRegistrationStateStorage userStorage) {
        super(context);
        inflate(getContext(), R.layout.idn_landing_page_view, this);
        ViewStubCompat headerStub = (ViewStubCompat) findViewById(R.id.idn_ui_landingPage_HeaderStub);
        headerStub.inflate();
        layoutType = findLayoutType(config, userStorage);
        inflateActionsLayout((ViewStubCompat) findViewById(R.id.idn_ui_landingPage_ActionsStub), config);

        loginButton = findLoginButton();
        registerButton = findRegistrationButton();
    }

    /**
     * Worked cases: with both flows in-app, a stored user gives LOGIN_PRIMARY and no user gives
     * REGISTER_PRIMARY; login-only in-app gives NORMAL_LOGIN; login not in-app gives
     * NORMAL_REGISTER whatever the registration flag says.
     */
    private LayoutType findLayoutType(RegistrationConfig config, UserRegistrationStateStorage userStorage) {
        boolean inAppRegFlow = config.signUpConfig.inAppRegistrationFlow;
        boolean inAppLoginFlow = config.loginConfig.inAppLoginFlow;
        boolean alreadyHasAUser = userStorage.isRegisteredUser();

        if (inAppRegFlow && inAppLoginFlow) {
            if (alreadyHasAUser) {//if the user has already been registered
                return LayoutType.LOGIN_PRIMARY;
            } else {
                return LayoutType.REGISTER_PRIMARY;
            }
        } else {
            if (inAppLoginFlow) {//if you can only login in-app, always show the login button
                return LayoutType.NORMAL_LOGIN;
            } else {//if you can't login in-app.
                return LayoutType.NORMAL_REGISTER;
            }
        }
    }

    private View inflateActionsLayout(ViewStubCompat actionsStub, RegistrationConfig config) {
        // The stub's layout resource must be set before inflate, and a stub can be inflated only
        // once, so this runs once per view.
        actionsStub.setLayoutResource(layoutType.layoutRes);
        View root = actionsStub.inflate();

        // The sign-up text view is filled in only for the login-primary layout.
        if (layoutType == LayoutType.LOGIN_PRIMARY) {
            setApplicationName(root, config);
        }

        return root;
    }

    private void setApplicationName(View root, RegistrationConfig config) {
        TextView signUpTextView = (TextView) root.findViewById(R.id.idn_ui_landingPage_action_sign_up_textview);
        // getString formats config.applicationName into the string resource's format argument.
        signUpTextView.setText(getContext().getString(R.string.idn_landingPage_registerSecondaryInfo_title, config.applicationName));
    }

    private View findLoginButton() {
        // For the two primary layouts the button is only looked up; for NORMAL_LOGIN the shared
        // layout's primary button is labelled and made visible; NORMAL_REGISTER has no login
        // button.
        switch (layoutType) {
            case LOGIN_PRIMARY:
                return findViewById(PRIMARY_ACTION);
            case REGISTER_PRIMARY:
                return findViewById(SECONDARY_ACTION);
            case NORMAL_LOGIN:
                return bindLoginAs(PRIMARY_ACTION);
            case NORMAL_REGISTER:
                return null;
        }
        // Reached only if a LayoutType constant has no case; Java requires a return after a switch
        // over an enum.
        return null;
    }

    private View findRegistrationButton() {
        // Mirrors findLoginButton with the primary and secondary roles swapped; NORMAL_LOGIN has
        // no register button.
        switch (layoutType) {
            case LOGIN_PRIMARY:
                return findViewById(SECONDARY_ACTION);
            case REGISTER_PRIMARY:
                return findViewById(PRIMARY_ACTION);
            case NORMAL_REGISTER:
                return bindRegistrationAs(PRIMARY_ACTION);
            case NORMAL_LOGIN:
                return null;
        }
        return null;
    }

    @Override
    public Observable<Type> getLoginButtonObservable() {
        // A null button gives an empty stream, so the presenter can subscribe to both streams for
        // every layout. Each click maps to the layout's login Type: under REGISTER_PRIMARY login
        // is the secondary button and emits SMALL.
        return loginButton != null ? RxView.clicks(loginButton).map(event -> layoutType.loginType) : Observable.empty();
    }

    @Override
    public Observable<Type> getRegisterButtonObservable() {
        return registerButton != null ? RxView.clicks(registerButton).map(event -> layoutType.registerType) : Observable.empty();
    }

    private Button bindLoginAs(@IdRes int primaryAction) {
        return bindLabel(primaryAction, R.string.idn_landingPage_loginPrimaryButton_title);
    }

    private Button bindRegistrationAs(@IdRes int primaryAction) {
        return bindLabel(primaryAction, R.string.idn_landingPage_registerPrimaryButton_title);
    }

    /**
     * Both normal layout types share one layout file, so the primary button's text and visibility
     * are set here to make it either login or register.
     */
    private Button bindLabel(@IdRes int primaryAction, @StringRes int titleLabel) {
        Button resultView = (Button) findViewById(primaryAction);
        resultView.setText(titleLabel);
        resultView.setVisibility(VISIBLE);
        return resultView;
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    /**
     * Each constant pairs an actions layout with the Type emitted for login and register clicks;
     * in the primary layouts the primary action is NORMAL and the secondary one SMALL.
     */
    private enum LayoutType {
        //if you can log in and register and already have a previously registered user
        LOGIN_PRIMARY(R.layout.idn_landing_page_primary_action_login, Type.NORMAL, Type.SMALL),
        //if you can log in and register but no user has been registered yet
        REGISTER_PRIMARY(R.layout.idn_landing_page_primary_action_register, Type.SMALL, Type.NORMAL),
        //if you can only log in
        NORMAL_LOGIN(R.layout.idn_landing_page_action_normal, Type.NORMAL, Type.NORMAL),
        //if you can't log in in-app
        NORMAL_REGISTER(R.layout.idn_landing_page_action_normal, Type.NORMAL, Type.NORMAL);

        @LayoutRes
        final int layoutRes;
        final Type loginType;
        final Type registerType;

        LayoutType(int layoutRes, Type loginType, Type registerType) {
            this.layoutRes = layoutRes;
            this.loginType = loginType;
            this.registerType = registerType;
        }
    }
}

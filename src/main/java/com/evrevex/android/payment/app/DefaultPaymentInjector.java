/*
 * Gathers the host app's context, auth client, analytics client, HTTP client, payment config,
 * repositories and card types through a Builder, checks them when built, and uses them to inject
 * the payment screens. One PaymentComponent is created on the first getComponent call and reused
 * after that. Each inject call builds a new screen-level component on top of it, adds that
 * screen's module and a ThemedContextModule for the activity, and injects the activity. Only
 * Builder.build() runs verify(); the public constructor copies values without checking them.
 */
package com.evrevex.android.payment.app;

import android.content.Context;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.payment.PaymentConfig;
import com.evrevex.android.payment.app.builder.DaggerPaymentComponent;
import com.evrevex.android.payment.app.builder.PaymentComponent;
import com.evrevex.android.payment.app.builder.modules.BooModule;
import com.evrevex.android.payment.app.builder.modules.IdentityAuthClientModule;
import com.evrevex.android.payment.app.builder.modules.OkHttpModule;
import com.evrevex.android.payment.app.builder.modules.PaymentModule;
import com.evrevex.android.payment.network.PaymentExternalInfoRepository;
import com.evrevex.android.payment.network.SupportedBanksRepository;
import com.evrevex.android.payment.ui.common.builder.ThemedContextModule;
import com.evrevex.android.payment.ui.form.PaymentFormActivity;
import com.evrevex.android.payment.ui.form.builder.DaggerPaymentFormComponent;
import com.evrevex.android.payment.ui.form.builder.PaymentFormModule;
import com.evrevex.android.payment.ui.idealpayment.IdealPaymentActivity;
import com.evrevex.android.payment.ui.idealpayment.builder.DaggerIdealPaymentComponent;
import com.evrevex.android.payment.ui.idealpayment.builder.IdealPaymentModule;
import com.evrevex.android.payment.ui.paymentselect.PaymentSelectActivity;
import com.evrevex.android.payment.ui.paymentselect.builder.DaggerPaymentSelectComponent;
import com.evrevex.android.payment.ui.paymentselect.builder.PaymentSelectModule;
import com.evrevex.android.payment.ui.psdtwo.threedsone.ThreeDSOneWebActivity;
import com.evrevex.android.payment.ui.psdtwo.threedsone.builder.DaggerThreeDSOneComponent;
import com.evrevex.android.payment.ui.psdtwo.threedsone.builder.ThreeDSOneModule;
import com.evrevex.android.gdpr_client.utils.PreConditions;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Holds the values needed to build the shared PaymentComponent and the per-screen modules; one
 * instance serves every payment activity it injects.
 */
public class DefaultPaymentInjector implements PaymentInjector {

    private final Context context;
    private final IdentityAuthClient identityAuthClient;
    private final MttAnalyticsClient analyticsClient;
    private final OkHttpClient okHttpClient;
    private final List<String> supportedCardTypes;

    /**
     * Read both when building the shared component and in inject(PaymentFormActivity), where its
     * paymentPSDTwoProviderToUse field goes to PaymentFormModule.
     */
    private PaymentConfig paymentConfig;
    private PaymentExternalInfoRepository paymentExternalInfoRepository;
    private SupportedBanksRepository supportedBanksRepository;
    /**
     * Null until the first getComponent call, then the one component that every screen-level
     * component depends on.
     */
    private PaymentComponent component;

    public static final class Builder {

        private Context context;
        private IdentityAuthClient identityAuthClient;
        private MttAnalyticsClient analyticsClient;
        private OkHttpClient okHttpClient;
        private PaymentConfig paymentConfig;
        private PaymentExternalInfoRepository paymentExternalInfoRepository;
        private SupportedBanksRepository supportedBanksRepository;
        private List<String> cardTypes;

        /**
         * Private, so instances come only from newBuilder().
         */
        private Builder() {
        }

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withIdentityAuthClient(IdentityAuthClient val) {
            identityAuthClient = val;
            return this;
        }

        public Builder withOkHttpClient(OkHttpClient val) {
            okHttpClient = val;
            return this;
        }

        public Builder withAnalyticsClient(MttAnalyticsClient val) {
            analyticsClient = val;
            return this;
        }

        public Builder withPaymentConfig(PaymentConfig val) {
            paymentConfig = val;
            return this;
        }

        public Builder withPaymentExternalInfoRepository(PaymentExternalInfoRepository val) {
            paymentExternalInfoRepository = val;
            return this;
        }

        /**
         * The list is stored as given and later handed unchanged to PaymentFormModule.
         */
        public Builder withSupportedCardTypes(List<String> cardTypes) {
            this.cardTypes = cardTypes;
            return this;
        }

        public Builder withSupportedBanksRepository(SupportedBanksRepository supportedBanksRepository) {
            this.supportedBanksRepository = supportedBanksRepository;
            return this;
        }

        /**
         * Runs verify() before returning, so the null checks and PaymentConfig's own verify()
         * apply to every injector made this way.
         */
        public DefaultPaymentInjector build() {
            DefaultPaymentInjector paymentInjector = new DefaultPaymentInjector(this);
            paymentInjector.verify();
            return paymentInjector;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies the Builder's values field by field and checks nothing; build() adds the checks.
     */
    public DefaultPaymentInjector(Builder builder) {
        context = builder.context;
        identityAuthClient = builder.identityAuthClient;
        okHttpClient = builder.okHttpClient;
        analyticsClient = builder.analyticsClient;
        paymentConfig = builder.paymentConfig;
        paymentExternalInfoRepository = builder.paymentExternalInfoRepository;
        supportedCardTypes = builder.cardTypes;
        supportedBanksRepository = builder.supportedBanksRepository;
    }

    /**
     * Checks seven of the Builder's values; supportedBanksRepository is not among them.
     */
    private void verify() {
        PreConditions.checkNonNull("identityAuthClient cant be null", identityAuthClient);
        PreConditions.checkNonNull("context cant be null", context);
        PreConditions.checkNonNull("okHttpClient cant be null", okHttpClient);
        PreConditions.checkNonNull("analyticsClient cant be null", analyticsClient);
        PreConditions.checkNonNull("paymentConfig cant be null", paymentConfig);
        PreConditions.checkNonNull("paymentExternalInfoRepository cant be null", paymentExternalInfoRepository);
        PreConditions.checkNonNull("supportedCardTypes cant be null", supportedCardTypes);
        // Placed after the paymentConfig null check because it calls a method on paymentConfig.
        this.paymentConfig.verify();
    }

    @Override
    public PaymentComponent getComponent() {
        // Builds the component on the first call only, so later calls and every inject call share
        // one component and its scoped instances, such as the single Boo service and Gson.
        if (component == null) {
            component = buildPaymentComponent();
        }
        return component;
    }

    private PaymentComponent buildPaymentComponent() {
        // Passes the application context rather than the given one, so the long-lived component
        // keeps no reference to a caller's activity. paymentConfig goes to both PaymentModule and
        // BooModule. No RxModule is set, so the component's Builder creates a default one.
        return DaggerPaymentComponent.builder()
                .paymentModule(new PaymentModule(context.getApplicationContext(), paymentConfig, analyticsClient))
                .okHttpModule(new OkHttpModule(okHttpClient))
                .identityAuthClientModule(new IdentityAuthClientModule(identityAuthClient))
                .booModule(new BooModule(paymentConfig))
                .build();
    }

    @Override
    public void inject(PaymentFormActivity activity) {
        // Builds a new form component for each call, seeded with the external info repository, the
        // card types and the configured PSD2 provider.
        DaggerPaymentFormComponent
                .builder()
                .paymentComponent(getComponent())
                .paymentFormModule(new PaymentFormModule(activity, paymentExternalInfoRepository, supportedCardTypes, paymentConfig.paymentPSDTwoProviderToUse))
                .themedContextModule(new ThemedContextModule(activity))
                .build()
                .inject(activity);
    }

    @Override
    public void inject(PaymentSelectActivity activity, ArrayList<String> supportedPaymentTypes) {
        // The caller's list of payment types reaches PaymentSelectModule unchanged.
        DaggerPaymentSelectComponent
                .builder()
                .paymentComponent(getComponent())
                .paymentSelectModule(new PaymentSelectModule(activity, supportedPaymentTypes))
                .themedContextModule(new ThemedContextModule(activity))
                .build()
                .inject(activity);
    }

    @Override
    public void inject(IdealPaymentActivity activity) {
        // The banks repository from the Builder is passed to IdealPaymentModule as it is.
        DaggerIdealPaymentComponent
                .builder()
                .paymentComponent(getComponent())
                .idealPaymentModule(new IdealPaymentModule(activity, supportedBanksRepository))
                .themedContextModule(new ThemedContextModule(activity))
                .build()
                .inject(activity);
    }

    @Override
    public void inject(ThreeDSOneWebActivity activity) {
        // Needs nothing beyond the activity and the shared component.
        DaggerThreeDSOneComponent
                .builder()
                .paymentComponent(getComponent())
                .threeDSOneModule(new ThreeDSOneModule(activity))
                .themedContextModule(new ThemedContextModule(activity))
                .build()
                .inject(activity);
    }
}

package com.evrevex.android.payment.ui.form.builder;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.payment.PaymentConfig;
import com.evrevex.android.payment.network.PaymentExternalInfoRepository;
import com.evrevex.android.payment.network.boo.RxBooService;
import com.evrevex.android.payment.ui.common.builder.ThemedContext;
import com.evrevex.android.payment.ui.form.PaymentFormActivity;
import com.evrevex.android.payment.ui.form.core.interactor.DefaultPaymentFormInteractor;
import com.evrevex.android.payment.ui.form.core.interactor.PaymentFormInteractor;
import com.evrevex.android.payment.ui.form.core.interactor.manager.permissions.DefaultPermissionsManager;
import com.evrevex.android.payment.ui.form.core.presenter.DefaultPaymentFormPresenter;
import com.evrevex.android.payment.ui.form.core.presenter.PaymentFormPresenter;
import com.evrevex.android.payment.ui.form.core.view.DefaultPaymentFormView;
import com.evrevex.android.payment.ui.form.core.view.PaymentFormView;
import com.evrevex.android.payment.ui.form.paymentproviders.adyenprovider.ThreeDSTwoAdyenProvider;
import com.evrevex.android.payment.ui.form.paymentproviders.adyenprovider.utils.AdyenUICustomisationHelper;
import com.evrevex.android.payment.ui.form.paymentproviders.common.ThreeDSTwoPaymentProvider;
import com.evrevex.android.payment.ui.form.wireframe.DefaultPaymentFormWireframe;
import com.evrevex.android.payment.ui.form.wireframe.PaymentFormWireframe;
import com.evrevex.android.payment.utils.Constants;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import java.util.List;

import dagger.Module;
import dagger.Provides;

/**
 * Class based module that describes the behaviour of a {@link PaymentFormModule}
 */
@Module
public class PaymentFormModule {

    private final PaymentFormActivity activity;
    private final PaymentExternalInfoRepository paymentExternalInfoRepository;
    private final List<String> supportedCardTypes;
    /**
     * The configured PSD2 provider; blank means card payments are purchased without 3DS
     * authentication.
     */
    private final String psdTwoProviderName;

    public PaymentFormModule(PaymentFormActivity activity,
                             PaymentExternalInfoRepository paymentExternalInfoRepository,
                             List<String> supportedCardTypes,
                             String psdTwoProviderName) {
        this.activity = activity;
        this.paymentExternalInfoRepository = paymentExternalInfoRepository;
        this.supportedCardTypes = supportedCardTypes;
        this.psdTwoProviderName = psdTwoProviderName;
    }

    @Provides
    public PaymentFormView provideView(@ThemedContext Context context) {
        return new DefaultPaymentFormView(context);
    }

    @Provides
    public PaymentFormWireframe provideWireframe() {
        return new DefaultPaymentFormWireframe(activity);
    }

    @Provides
    public PaymentFormInteractor provideInteractor(RxBooService booService,
                                                   MttAnalyticsClient analyticsClient,
                                                   PaymentConfig paymentConfig) {
        return new DefaultPaymentFormInteractor(activity, booService, analyticsClient,
                paymentExternalInfoRepository, supportedCardTypes, new DefaultPermissionsManager(), paymentConfig);
    }

    /**
     * Only the Adyen provider exists; any other provider name gets no 3DS2 provider.
     */
    @Provides
    @Nullable
    public ThreeDSTwoPaymentProvider provideThreeDSTwoPaymentProvider(PaymentFormView view,
                                                                     AndroidRxSchedulers androidRxSchedulers,
                                                                     Gson gson,
                                                                     MttAnalyticsClient analyticsClient) {
        if (!Constants.ADYEN_PAYMENT_PROVIDE_NAME.equalsIgnoreCase(psdTwoProviderName)) {
            return null;
        }
        return new ThreeDSTwoAdyenProvider(view, androidRxSchedulers, gson, activity,
                new AdyenUICustomisationHelper(activity.getTheme(), activity), analyticsClient);
    }

    @Provides
    public PaymentFormPresenter providePresenter(PaymentFormWireframe wireframe,
                                                 PaymentFormInteractor interactor,
                                                 PaymentFormView view,
                                                 AndroidRxSchedulers androidRxSchedulers,
                                                 PaymentConfig paymentConfig,
                                                 RxBooService rxBooService,
                                                 MttAnalyticsClient analyticsClient,
                                                 Gson gson,
                                                 @Nullable ThreeDSTwoPaymentProvider threeDSTwoPaymentProvider) {
        return new DefaultPaymentFormPresenter(wireframe, interactor, view, androidRxSchedulers, paymentConfig,
                rxBooService, analyticsClient, gson, psdTwoProviderName, threeDSTwoPaymentProvider);
    }
}

/*
 * Supplies the manage-ancillaries screen's view, wireframe, interactor, presenter and shared
 * preferences to the component. Values the graph cannot provide (the activity, the analytics
 * client and the payment options callback) are passed to the constructor, held as fields and
 * handed to the default implementations inside the provider methods. Each provider method carries
 * the screen scope, so the component memoizes its result and calls it at most once per component.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.builder;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.network.fbs.RxBooRepository;
import com.evrevex.android.ancillaries.ui.common.builder.ThemedContext;
import com.evrevex.android.ancillaries.ui.manageancillaries.ManageAncillariesActivity;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.interactor.DefaultManageAncillariesInteractor;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.interactor.ManageAncillariesInteractor;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.presenter.DefaultManageAncillariesPresenter;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.presenter.ManageAncillariesPresenter;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.view.DefaultManageAncillariesView;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.view.ManageAncillariesView;
import com.evrevex.android.ancillaries.ui.manageancillaries.wireframe.DefaultManageAncillariesWireframe;
import com.evrevex.android.ancillaries.ui.manageancillaries.wireframe.ManageAncillariesWireframe;
import com.evrevex.android.ancillaries.utils.PaymentOptionsCallback;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.Provides;

@dagger.Module
public class ManageAncillariesModule {
    private PaymentOptionsCallback paymentOptionsCallback;
    private MttAnalyticsClient analyticsClient;
    private ManageAncillariesActivity activity;
    /**
     * Name of the preferences file handed to the presenter; changing it switches to a different
     * file, which starts out empty.
     */
    public static final String FUSION_APP_SHARED_REF_NAME = "fusion_app_prefs";

    public ManageAncillariesModule(ManageAncillariesActivity activity, MttAnalyticsClient analyticsClient, PaymentOptionsCallback paymentOptionsCallback) {
        this.activity = activity;
        this.analyticsClient = analyticsClient;
        this.paymentOptionsCallback = paymentOptionsCallback;
    }

    @ManageAncillariesScope
    @Provides
    public SharedPreferences provideSharedPreferences() {
        // Opened through the application context in MODE_PRIVATE, so the file is tied to this app
        // rather than to the activity instance.
        return activity.getApplicationContext().getSharedPreferences(FUSION_APP_SHARED_REF_NAME, Context.MODE_PRIVATE);
    }

    @ManageAncillariesScope
    @Provides
    public ManageAncillariesPresenter providePresenter(ManageAncillariesWireframe wireframe,
                                                ManageAncillariesInteractor interactor,
                                                ManageAncillariesView view,
                                                AndroidRxSchedulers androidRxSchedulers,
                                                SharedPreferences fusionSharedPreferences) {
        // The payment options callback and the activity's PackageManager come from this module's
        // fields, not from the graph; the other five arguments arrive already built by the
        // component.
        return new DefaultManageAncillariesPresenter(wireframe,
                interactor,
                view,
                androidRxSchedulers,
                paymentOptionsCallback,
                activity.getPackageManager(),
                fusionSharedPreferences);
    }

    @ManageAncillariesScope
    @Provides
    public ManageAncillariesInteractor provideInteractor(RxBooRepository rxBooRepository) {
        // The interactor gets the activity itself and the analytics client from this module, and
        // the repository from the parent component.
        return new DefaultManageAncillariesInteractor(activity, analyticsClient, rxBooRepository);
    }

    @ManageAncillariesScope
    @Provides
    public ManageAncillariesWireframe provideWireframe(AncillariesProvider.Callback callback,
                                                ContactUsLinksRepository contactUsLinksRepository) {
        return new DefaultManageAncillariesWireframe(activity, callback, contactUsLinksRepository);
    }

    @ManageAncillariesScope
    @Provides
    public ManageAncillariesView provideView(@ThemedContext Context context) {return new DefaultManageAncillariesView(context);
    }

}

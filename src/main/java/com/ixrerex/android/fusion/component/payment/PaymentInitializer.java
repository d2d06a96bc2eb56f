/*
 * Assembles a PaymentConfig from the constructor's tenant id and endpoint, plus app resources and
 * optional provider settings. It then builds a DefaultPaymentInjector from that config and the
 * stored network, auth, analytics and repository objects, and registers it with
 * PaymentProvider.init. The constructor only stores values; all resource reads and config
 * decisions happen in initialize().
 */
package com.ixrerex.android.fusion.component.payment;

import android.content.Context;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.core.utils.StringUtils;
import com.ixrerex.android.fusion.utils.SecretsConfiguration;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.payment.PaymentConfig;
import com.evrevex.android.payment.PaymentProvider;
import com.evrevex.android.payment.app.DefaultPaymentInjector;
import com.evrevex.android.payment.network.PaymentExternalInfoRepository;
import com.evrevex.android.payment.network.SupportedBanksRepository;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Class that initialize the payment component
 */
public class PaymentInitializer {

    private final Context context;
    private final IdentityAuthClient identityAuthClient;
    private final OkHttpClient okHttpClient;
    private final MttAnalyticsClient analyticsClient;
    private final String tenantId;
    private final String booEndpoint;
    private PaymentExternalInfoRepository paymentExternalInfoRepository;
    private SupportedBanksRepository supportedBanksRepository;
    private SecretsConfiguration secretsConfiguration;
    private String psdTwoProvider;
    private String termUrl;

    @SuppressWarnings("ParameterNumber")
    public PaymentInitializer(Context context,
                              IdentityAuthClient identityAuthClient,
                              OkHttpClient okHttpClient,
                              MttAnalyticsClient analyticsClient,
                              String tenantId,
                              String booEndpoint,
                              PaymentExternalInfoRepository paymentExternalInfoRepository,
                              SupportedBanksRepository supportedBanksRepository,
                              SecretsConfiguration secretsConfiguration,
                              String psdTwoProvider,
                              String termUrl) {
        // Stores the application context, so resource lookups in initialize neither depend on nor
        // keep alive the caller's context.
        this.context = context.getApplicationContext();
        this.identityAuthClient = identityAuthClient;
        this.okHttpClient = okHttpClient;
        this.analyticsClient = analyticsClient;
        this.tenantId = tenantId;
        this.booEndpoint = booEndpoint;
        this.paymentExternalInfoRepository = paymentExternalInfoRepository;
        this.supportedBanksRepository = supportedBanksRepository;
        this.secretsConfiguration = secretsConfiguration;
        this.psdTwoProvider = psdTwoProvider;
        this.termUrl = termUrl;
    }

    public void initialize() {
        PaymentConfig.Builder builder = new PaymentConfig.Builder()
                .setBooEndpoint(booEndpoint)
                .setTenantID(tenantId);

        // Card types come from a comma-separated string resource, split without trimming, so
        // spaces after commas stay in the entries. Arrays.asList returns a fixed-size list.
        List<String> supportedCardTypes = Arrays.asList(context.getString(R.string.supportedCardTypes).split(","));

        // Card scanning and its BAM token and secret are set only when the resource flag is on;
        // otherwise secretsConfiguration is not read at all.
        if (context.getResources().getBoolean(R.bool.isCardScanEnabled)) {
            builder.activateScanCard();
            builder.setBamToken(secretsConfiguration.getBamToken());
            builder.setBamSecret(secretsConfiguration.getBamSecret());
        }

        // The provider and term URL are set together, and only when psdTwoProvider is not blank
        // according to StringUtils.isBlank; otherwise termUrl is ignored.
        if (!StringUtils.isBlank(psdTwoProvider)) {
            builder.setPaymentPSDTwoProviderToUse(psdTwoProvider);
            builder.setTermUrl(termUrl);
        }

        // Unlike the two conditional settings above, the purchase-endpoint flag is always passed
        // to the builder, whether true or false.
        boolean usePurchaseEndpoint = context.getResources().getBoolean(R.bool.usePurchaseEndpoint);
        builder.enablePurchaseEndpoint(usePurchaseEndpoint);

        // The config is built only here, after all optional settings, so the injector gets the
        // final builder state.
        PaymentProvider.init(DefaultPaymentInjector.newBuilder()
                .withAnalyticsClient(analyticsClient)
                .withContext(context)
                .withIdentityAuthClient(identityAuthClient)
                .withOkHttpClient(okHttpClient)
                .withPaymentConfig(builder.build())
                .withPaymentExternalInfoRepository(paymentExternalInfoRepository)
                .withSupportedCardTypes(supportedCardTypes)
                .withSupportedBanksRepository(supportedBanksRepository)
                .build());
    }
}

/*
 * Looks up loyalty-flow URLs in the WrappedLoyaltyFlowLinks CMS entry by item id. Each getter
 * fetches the entry's LoyaltyUrl list, scans it in order and acts on the first entry whose id
 * matches its key. The URL getters localise that entry's url map with CoreLocale, while the
 * redirect getter returns the oauth2 entry's redirect URI as stored. An id found in no entry gives
 * null.
 */
package com.ixrerex.android.fusion.cms.helper;

import androidx.annotation.Nullable;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.model.LoyaltyUrl;
import com.ixrerex.android.fusion.cms.model.WrappedLoyaltyFlowLinks;
import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;
import com.ixrerex.android.fusion.core.utils.CoreLocale;

import java.util.List;

public class WrappedLoyaltyFlowLinksHelper implements WrappedLoyaltyRepository {

    /**
     * Item ids are compared exactly and case-sensitively with getItem_id(); the oauth2 key serves
     * both the login URL and its redirect URI.
     */
    private static final String REGISTER_URL_KEY = "register";
    private static final String FORGOT_PASSWORD_URL_KEY = "forgotPassword";
    private static final String EDIT_PROFILE_URL_KEY = "edit";
    private static final String OAUTH_TWO_LOGIN_URL_KEY = "oauth2";

    private final CmsWrapper cms;

    public CmsWrapper getCms() {
        return cms;
    }

    public WrappedLoyaltyFlowLinksHelper(CmsWrapper cms) {
        this.cms = cms;
    }

    @Override
    public String getRegistrationUrl() {
        // The list is fetched from the wrapper on each call.
        List<LoyaltyUrl> list = cms.get(WrappedLoyaltyFlowLinks.class).getLoyaltyUrls();

        for (LoyaltyUrl o : list) {
            // If an id appears more than once, the first matching entry wins.
            if (o.getItem_id().equals(REGISTER_URL_KEY)) {
                return CoreLocale.getTranslationByDeviceLanguage(o.getUrl());
            }
        }
        // Null when no entry carries the register id.
        return null;
    }

    @Override
    public String getForgotPasswordUrl() {
        List<LoyaltyUrl> list = cms.get(WrappedLoyaltyFlowLinks.class).getLoyaltyUrls();

        for (LoyaltyUrl o : list) {
            if (o.getItem_id().equals(FORGOT_PASSWORD_URL_KEY)) {
                return CoreLocale.getTranslationByDeviceLanguage(o.getUrl());
            }
        }
        return null;
    }

    @Override
    public String getEditProfileUrl() {
        List<LoyaltyUrl> list = cms.get(WrappedLoyaltyFlowLinks.class).getLoyaltyUrls();

        for (LoyaltyUrl o : list) {
            if (o.getItem_id().equals(EDIT_PROFILE_URL_KEY)) {
                return CoreLocale.getTranslationByDeviceLanguage(o.getUrl());
            }
        }
        return null;
    }

    @Nullable
    @Override
    public String getOauthTwoLoginUrl() {
        List<LoyaltyUrl> list = cms.get(WrappedLoyaltyFlowLinks.class).getLoyaltyUrls();

        for (LoyaltyUrl o : list) {
            if (o.getItem_id().equals(OAUTH_TWO_LOGIN_URL_KEY)) {
                return CoreLocale.getTranslationByDeviceLanguage(o.getUrl());
            }
        }
        return null;
    }

    @Nullable
    @Override
    public String getRedirectOauthTwoUri() {
        // Matches the same oauth2 entry as getOauthTwoLoginUrl but returns its redirect_uri
        // without localisation.
        List<LoyaltyUrl> list = cms.get(WrappedLoyaltyFlowLinks.class).getLoyaltyUrls();

        for (LoyaltyUrl o : list) {
            if (o.getItem_id().equals(OAUTH_TWO_LOGIN_URL_KEY)) {
                return o.getRedirect_uri();
            }
        }
        return null;
    }
}

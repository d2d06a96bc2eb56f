/*
 * Stand-in for the card-scan SDK (BAM, part of the maker's mobile SDK; no registry serves it): a device
 * SDK that reads a payment card through the camera. This host has no such camera, so the SDK
 * reports the platform as unsupported and the app goes on without card scanning.
 */
package com.ixrerex.bam;

import android.app.Activity;
import android.content.Context;

import com.ixrerex.bam.enums.CreditCardType;
import com.ixrerex.core.enums.IxrerexDataCenter;
import com.ixrerex.core.exceptions.MissingPermissionException;
import com.ixrerex.core.exceptions.PlatformNotSupportedException;

import java.util.ArrayList;
import java.util.List;

public class BamSDK {

    private boolean cardHolderNameRequired;
    private boolean cardNumberMaskingEnabled;
    private boolean expiryEditable;
    private boolean vibrationEffectEnabled;
    private boolean cvvRequired;
    private List<CreditCardType> supportedCreditCardTypes = new ArrayList<>();
    private int customTheme;

    private BamSDK() {
    }

    /** Card scanning needs the SDK's camera device, which this host lacks. */
    public static boolean isSupportedPlatform(Context context) {
        return false;
    }

    public static BamSDK create(Activity activity, String token, String secret, IxrerexDataCenter dataCenter)
            throws PlatformNotSupportedException {
        if (!isSupportedPlatform(activity)) {
            throw new PlatformNotSupportedException("Card scanning is not supported on this platform");
        }
        return new BamSDK();
    }

    public void setCardHolderNameRequired(boolean cardHolderNameRequired) {
        this.cardHolderNameRequired = cardHolderNameRequired;
    }

    public void setCardNumberMaskingEnabled(boolean cardNumberMaskingEnabled) {
        this.cardNumberMaskingEnabled = cardNumberMaskingEnabled;
    }

    public void setExpiryEditable(boolean expiryEditable) {
        this.expiryEditable = expiryEditable;
    }

    public void setVibrationEffectEnabled(boolean vibrationEffectEnabled) {
        this.vibrationEffectEnabled = vibrationEffectEnabled;
    }

    public void setSupportedCreditCardTypes(List<CreditCardType> supportedCreditCardTypes) {
        this.supportedCreditCardTypes = supportedCreditCardTypes;
    }

    public void setCvvRequired(boolean cvvRequired) {
        this.cvvRequired = cvvRequired;
    }

    public int getCustomTheme() {
        return customTheme;
    }

    public void setCustomTheme(int customTheme) {
        this.customTheme = customTheme;
    }

    /** Would open the camera scan; there is no camera device to open. */
    public void start() throws MissingPermissionException {
        throw new MissingPermissionException("No camera for card scanning");
    }

    public void destroy() {
    }
}

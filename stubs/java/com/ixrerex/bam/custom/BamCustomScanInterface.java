/*
 * Stand-in for the card-scan SDK (BAM, part of the maker's mobile SDK; no registry serves it): a device
 * SDK that reads a payment card through the camera. This host has no such camera, so the SDK
 * reports the platform as unsupported and the app goes on without card scanning.
 */
package com.ixrerex.bam.custom;

import com.ixrerex.bam.BamCardInformation;

import java.util.ArrayList;

public interface BamCustomScanInterface {

    void onBamCameraAvailable();

    void onBamError(int errorCode, int reason, String message, boolean isRetryable, ArrayList<String> details);

    void onBamExtractionStarted();

    void onBamExtractionFinished(BamCardInformation cardInformation, ArrayList<String> messages);
}

/*
 * Stand-in for the card-scan SDK (BAM, part of the maker's mobile SDK; no registry serves it): a device
 * SDK that reads a payment card through the camera. This host has no such camera, so the SDK
 * reports the platform as unsupported and the app goes on without card scanning.
 */
package com.ixrerex.core.enums;

public enum IxrerexDataCenter {
    EU
}

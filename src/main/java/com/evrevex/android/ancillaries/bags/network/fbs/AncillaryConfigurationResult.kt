/*
 * Holds either a loaded ancillary configuration or the error from loading it. The constructors are
 * private, so instances come only from fromResult or fromError.
 */
package com.evrevex.android.ancillaries.bags.network.fbs

import com.ixrerex.flight.configurations.ancillary.AncillaryConfiguration

class AncillaryConfigurationResult : NetworkResult<AncillaryConfiguration> {

    private constructor(
        ancillaryConfig: AncillaryConfiguration
    ) : super(ancillaryConfig)

    private constructor(
        error: Throwable
    ) : super(error)

    companion object {
        fun fromError(error: Throwable) = AncillaryConfigurationResult(error)
        fun fromResult(ancillaryConfiguration: AncillaryConfiguration) =
            AncillaryConfigurationResult(ancillaryConfiguration)
    }
}

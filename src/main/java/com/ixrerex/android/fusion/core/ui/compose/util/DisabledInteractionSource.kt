/*
 * Supplies a MutableInteractionSource whose interactions flow is empty and whose emit calls
 * discard their argument.
 */
package com.ixrerex.android.fusion.core.ui.compose.util

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

// Interaction source that never publishes any interaction.
class DisabledInteractionSource : MutableInteractionSource {

    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) {}

    /**
     * Reports success without keeping the interaction, so callers never see a refused emission.
     */
    override fun tryEmit(interaction: Interaction): Boolean = true
}

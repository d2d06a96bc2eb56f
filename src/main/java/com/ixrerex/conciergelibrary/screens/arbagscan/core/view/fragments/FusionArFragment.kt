package com.ixrerex.conciergelibrary.screens.arbagscan.core.view.fragments

import com.google.ar.sceneform.ux.ArFragment

class FusionArFragment : ArFragment() {
    /**
     * Not calling super means ArFragment's own focus handling never runs.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Window focus changes are ignored.
    }
}

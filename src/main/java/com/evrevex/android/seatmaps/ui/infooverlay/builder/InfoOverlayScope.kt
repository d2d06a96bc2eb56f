/*
 * Marks bindings cached once per InfoOverlayComponent instance.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.builder

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InfoOverlayScope

/*
 * Shared Compose helpers for animation and remote images. The Transition extensions read each
 * state through asBool to decide whether content shows, and they take their timings from the
 * constants below. The remaining helpers cover a looping shimmer brush, a rotation launched on a
 * caller-supplied coroutine scope, and a Coil-backed image with zoom and brightness. An animated
 * vector icon plays once when it first enters composition.
 */
package com.ixrerex.android.fusion.core.ui.compose.util

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.ixrerex.android.fusion.core.R
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Headers

/**
 * Default timings in milliseconds. The fade default is shorter than the general one, and a zero
 * delay means fades start immediately.
 */
const val defaultDurationMillis = 250
const val defaultFadeDurationMillis = 150
const val defaultDelayMillis = 0

@Composable
fun animatedShimmer(): Brush {
    val origin = AppTheme.colors.loading

    // Color.copy takes alpha first, so the band is fully opaque at both ends and 0.9 alpha in the
    // middle. This gives a faint lighter stripe over the loading colour.
    val shimmerColors = listOf(
        origin.copy(1f),
        origin.copy(0.9f),
        origin.copy(1f)
    )

    val transition = rememberInfiniteTransition()

    // The value rises linearly from 0 to 1000 over three seconds, then jumps back to 0. For
    // example, at 1500 ms it reads 500.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 3000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    // The gradient covers only 100 px and ends at the animated value. At 500 it spans 400 to 500,
    // and the colours outside that range fill the rest of the width, so the stripe sweeps from
    // left to right.
    return Brush.horizontalGradient(
        colors = shimmerColors,
        startX = (translateAnim.value) - 100f,
        endX = translateAnim.value
    )
}

/**
 * Shows the content while the transition's state reports true through asBool. The first value of
 * delayMillis delays the fade in, and the second delays the fade out.
 */
@Composable
fun <T : AsBool> Transition<T>.FadeAnimatedVisibility(
    durationMillis: Int = defaultFadeDurationMillis,
    delayMillis: Pair<Int, Int> = defaultDelayMillis to defaultDelayMillis,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(
        visible = { it.asBool() },
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = durationMillis,
                delayMillis = delayMillis.first,
                easing = LinearOutSlowInEasing
            )
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = durationMillis,
                delayMillis = delayMillis.second,
                easing = FastOutLinearInEasing
            )
        ),
        content = content
    )
}

@Composable
fun <T : AsBool> Transition<T>.DefaultAnimatedContent(
    durationMillis: Int = defaultDurationMillis,
    fadeDurationMillis: Int = defaultDurationMillis,
    fadeDelayMillis: Int = defaultDelayMillis,
    animateIf: ((AsBool) -> Boolean)? = null,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Each change of target state fades the new content in while the old content fades out. The
    // fade in uses durationMillis plus fadeDelayMillis, while the fade out uses
    // fadeDurationMillis. The size change runs for durationMillis without clipping, so content may
    // draw outside its bounds during a resize.
    AnimatedContent(
        transitionSpec = {
            (fadeIn(
                animationSpec = tween(
                    durationMillis = durationMillis,
                    delayMillis = fadeDelayMillis,
                    easing = LinearOutSlowInEasing
                )
            ) with fadeOut(
                animationSpec = tween(
                    durationMillis = fadeDurationMillis,
                    easing = FastOutLinearInEasing
                )
            )) using SizeTransform(
                clip = false,
                sizeAnimationSpec = { _, _ ->
                    keyframes { this.durationMillis = durationMillis }
                }
            )
        },
    ) { state ->
        if (animateIf?.invoke(state) ?: state.asBool()) {
            content()
        }
    }
}

/**
 * Every state change animates over defaultDurationMillis. The caller's lambda maps each state to
 * its target Dp, and it is wrapped so it can run inside the composable targetValueByState slot.
 */
@Composable
inline fun <T : AsBool> Transition<T>.defaultAnimateAsDp(
    label: String,
    crossinline targetValueByState: @Composable() (state: T) -> Dp,
) = animateDp(
    transitionSpec = {
        keyframes { durationMillis = defaultDurationMillis }
    },
    label = label,
    targetValueByState = {
        targetValueByState(it)
    }
)

/**
 * The call returns at once, and the animation runs in the given scope. Passing rotated = true
 * targets 0 degrees, while false targets 180. A new call on the same Animatable cancels an
 * animation still in progress.
 */
fun Animatable<Float, AnimationVector1D>.defaultAnimateRotation(
    scope: CoroutineScope,
    rotated: Boolean = true
) {
    scope.launch {
        animateTo(
            if (rotated) 0f else 180f,
            tween(
                durationMillis = defaultDurationMillis,
                easing = LinearEasing
            )
        )
    }
}

@Composable
fun RemoteImage(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    @DrawableRes placeHolder: Int,
    @DrawableRes error: Int = placeHolder,
    data: Any?,
    headers: Headers = Headers.of(),
    contentScale: ContentScale = ContentScale.FillWidth,
    zoom: Float = 1f,
    brightness: Float = 1f
) {
    // Unless a separate drawable is passed, the placeholder also serves as the error image. The
    // headers travel with the request, and the disk cache is explicitly enabled. The image loader
    // comes from the composition local rather than being built here.
    val painter = rememberImagePainter(
        request = ImageRequest.Builder(LocalContext.current).apply {
            placeholder(placeHolder)
            error(error)
        }.data(data)
            .headers(headers)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build(),
        imageLoader = LocalImageLoader.current
    )

    // graphicsLayer scales the drawn image around its centre without changing its layout size. A
    // zoom of 2 therefore enlarges the image and lets it overflow its bounds.
    val modifierWithZoom = modifier.graphicsLayer(scaleX = zoom, scaleY = zoom)
    // Scales the RGB channels by the brightness factor, leaving alpha untouched
    val colorMatrix = ColorMatrix().apply {
        // A brightness of 0.5 halves each colour channel, and 1 leaves the image unchanged.
        setToScale(
            brightness,
            brightness,
            brightness,
            1f
        )
    }
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifierWithZoom,
        contentScale = contentScale,
        colorFilter = ColorFilter.colorMatrix(colorMatrix)
    )
}

@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
fun AnimatedCityIcon(
    modifier: Modifier = Modifier,
) {
    val image =
        AnimatedImageVector.animatedVectorResource(id = R.drawable.ci_city_animated_vector)
    // atEnd starts false and the effect flips it to true once, so the painter animates from the
    // start to the end of the vector.
    var atEnd by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) { atEnd = !atEnd }

    Image(
        painter = rememberAnimatedVectorPainter(image, atEnd),
        contentDescription = null,
        modifier = modifier
            .requiredSize(AppTheme.spaces.animatedCityIconSize)
            .clip(CircleShape),
    )
}

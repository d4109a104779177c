/*
 * Runs a decoded image through a chain of bitmap transformations and wraps the result in a new
 * engine result. The drawable is used as is when it already holds a bitmap in a transformable
 * config, where a null config counts as ARGB_8888. Otherwise it is converted at the requested size
 * and scale. Each Transformation then receives the previous one's output, and listener callbacks
 * bracket the chain.
 */
package app.coil.engine

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.bitmap.BitmapConfigs
import app.event.RequestEventListener
import app.graphics.BundleFactory
import app.request.DataSource
import app.request.ImageRequestContext
import app.transform.Transformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend inline fun CoroutineScope.transformWithEngine(
    engine: EngineInterceptor,
    executeResult: EngineInterceptor.EngineResult,
    context: ImageRequestContext,
    transformations: List<Transformation>,
    eventListener: RequestEventListener,
    requestContext: DataSource,
): EngineInterceptor.EngineResult {
    // Convert the output to a Bitmap.
    val inputBitmap: Bitmap = (executeResult.drawable as? BitmapDrawable)?.bitmap
        ?.takeIf { (it.config ?: Bitmap.Config.ARGB_8888) in BitmapConfigs.TRANSFORMABLE_CONFIGS }
        ?: BundleFactory.convertToBitmap(
            executeResult.drawable,
            context.config,
            context.size,
            context.scale,
            context.allowInexactSize,
        )

    // Apply the transformations.
    var outputBitmap = inputBitmap
    // With an empty list, the start and end events still fire and the input bitmap itself is
    // wrapped as the output.
    eventListener.transformStart()
    // Order matters because each transform sees the bitmap produced by the one before.
    transformations.forEach {
        outputBitmap = it.transform(outputBitmap, context.size)
        // Checking for cancellation after each step lets a cancelled request stop between
        // transforms instead of running the whole chain.
        coroutineContext.ensureActive()
    }
    eventListener.transformEnd()

    // Create a new execute result with the transformed bitmap.
    val outputDrawable = BitmapDrawable(requestContext.context.resources, outputBitmap)
    // Only the drawable changes; the sampling flag, source and cache key are carried over from the
    // input result.
    return EngineInterceptor.EngineResult(outputDrawable, executeResult.isSampled, executeResult.source, executeResult.cacheKey)
}

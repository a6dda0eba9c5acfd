/*
 * Lays out a feature's images in one Column, each URL becoming a RemoteImage in list order; an
 * empty list gives an empty Column.
 */
package no.callelor.feature.map.mapfeatures.info

import androidx.compose.d.bq
import androidx.compose.runtime.Composer
import androidx.compose.ui.z
import composehost.emit
import no.callelor.design.compose.components.media.image.ImageKt

object MediaViewKt {
    /** A column with one image for each URL in [media]. */
    fun MediaView(modifier: z, media: List<String>, composer: Composer, changed: Int) {
        val composer = composer.startRestartGroup(-1953208157)
        emit(composer, "Column", modifier) {
            for (url in media) {
                // Mask 0x4 makes RemoteImage use a null description, and the outer modifier stays
                // on the Column.
                ImageKt.RemoteImage(z.b, url, null, composer, 0x0, 0x4)
            }
        }
        composer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            MediaView(modifier, media, nextComposer, bq.a(changed or 0x1))
        }
    }
}

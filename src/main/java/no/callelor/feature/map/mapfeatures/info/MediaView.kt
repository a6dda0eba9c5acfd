package no.callelor.feature.map.mapfeatures.info

import androidx.compose.d.bq
import androidx.compose.d.s
import androidx.compose.ui.z
import composehost.emit
import no.callelor.design.compose.components.media.image.ImageKt

object MediaViewKt {
    /** A column with one image for each URL in [media]. */
    fun MediaView(modifier: z, media: List<String>, composer: s, changed: Int) {
        val s2 = composer.c(-1953208157)
        emit(s2, "Column", modifier) {
            for (url in media) {
                ImageKt.RemoteImage(z.b, url, null, s2, 0x0, 0x4)
            }
        }
        s2.l()?.a { nextComposer: s, _: Int ->
            MediaView(modifier, media, nextComposer, bq.a(changed or 0x1))
        }
    }
}

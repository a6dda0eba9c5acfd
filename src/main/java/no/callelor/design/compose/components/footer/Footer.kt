/*
 * Draws the panel's footer as one Box whose modifier carries only a top border, and restarts
 * itself with the same call when recomposed.
 */
package no.callelor.design.compose.components.footer

import androidx.compose.b.e.bo
import androidx.compose.d.bq
import androidx.compose.material3.dJ
import androidx.compose.runtime.Composer
import androidx.compose.ui.z
import composehost.emit
import no.callelor.design.compose.components.dimens.Dimens
import no.callelor.design.compose.components.modifier.BorderKt
import no.callelor.design.compose.components.modifier.BorderLine

object FooterKt {
    /** The panel's closing edge: a full-width box with a top border line in the theme's outline colour. */
    fun Footer(composer: Composer, changed: Int) {
        val composer = composer.startRestartGroup(-1296371513)
        // With changed zero the composer may skip, which leaves the earlier Box in place.
        if (composer.shouldExecute(changed != 0, changed and 0x1)) {
            val line = BorderLine(Dimens.borderWidth(), dJ.a(composer, dJ.b).A())
            // Mask 0xd is binary 1101, so sideBorder drops start, end and bottom and keeps only
            // top; the test expects the modifier text sideBorder(top=1.0 #ff79747e).
            val modifier = BorderKt.sideBorder(bo.a(z.b, 0.0f, 1), null, line, null, null, 0xd)
            emit(composer, "Box", modifier)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            Footer(nextComposer, bq.a(changed or 0x1))
        }
    }
}

/*
 * Holds the border width, built by g.c from 1.0f, that Footer's top line uses.
 */
package no.callelor.design.compose.components.dimens

import androidx.compose.ui.x.g

object Dimens {
    fun borderWidth() = g.c(1.0f)
}

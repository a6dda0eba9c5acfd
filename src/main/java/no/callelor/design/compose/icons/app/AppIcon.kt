/*
 * Lists app icons with their file names; resource() builds an h_2 from sharedresources and the
 * file name.
 */
package no.callelor.design.compose.icons.app

import org.jetbrains.a.a.h_2

enum class AppIcon(private val file: String) {
    MountainSide("mountain_side.png");

    fun resource() = h_2("sharedresources", file)
}

/*
 * Names the shared module's strings and drawables; each accessor builds a new StringResource or
 * h_2 from the module name sharedresources and a fixed key or file name.
 */
package sharedresources

import org.jetbrains.a.a.StringResource
import org.jetbrains.a.a.h_2

/** The shared string resources. */
object StringRes

/** The shared drawable resources. */
object DrawableRes

object GeneralStrings {
    fun coordinates(res: StringRes) = StringResource("sharedresources", "coordinates")
}

object LocationStrings {
    fun projectedPoint(res: StringRes) = StringResource("sharedresources", "projected_point")
}

object IconDrawables {
    fun externalLink(res: DrawableRes) = h_2("sharedresources", "external_link.png")
    fun location(res: DrawableRes) = h_2("sharedresources", "location.png")
    fun coordinates(res: DrawableRes) = h_2("sharedresources", "coordinates.png")
    fun activateAndOpen(res: DrawableRes) = h_2("sharedresources", "activate_and_open.png")
    fun expandLess(res: DrawableRes) = h_2("sharedresources", "expand_less.png")
    /**
     * The test expects the opened profile card's icon to print as
     * composeResources/sharedresources/drawable/expand_less.png.
     */
    fun expandMore(res: DrawableRes) = h_2("sharedresources", "expand_more.png")
}

object ActionDrawables {
    fun multiGeometry(res: DrawableRes) = h_2("sharedresources", "multi_geometry.png")
    fun open(res: DrawableRes) = h_2("sharedresources", "open.png")
}

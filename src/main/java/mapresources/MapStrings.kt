/*
 * Gives the map module's string resources, each built on every call from the module name
 * mapresources and a fixed key such as route or edit_link.
 */
package mapresources

import org.jetbrains.a.a.StringResource

/** The map module's string resources. */
object MapStringRes

object MapStrings {
    fun route(res: MapStringRes) = StringResource("mapresources", "route")
    fun editLink(res: MapStringRes) = StringResource("mapresources", "edit_link")
    fun link(res: MapStringRes) = StringResource("mapresources", "link")
    fun showGeometries(res: MapStringRes) = StringResource("mapresources", "show_geometries")
}

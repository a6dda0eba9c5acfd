// Stand-in for the ArcGIS Runtime portal (not served): a portal whose URL is a local folder (a file: URL),
// in which the item `itemId` is the file `<itemId>.json`.
package com.esri.arcgisruntime.portal

import java.net.URI
import java.nio.file.Path

class Portal(val url: String)

class PortalItem(val portal: Portal, val itemId: String) {
    /** The item's file in the portal's folder. */
    val file: Path
        get() = Path.of(URI(portal.url)).resolve("$itemId.json")
}

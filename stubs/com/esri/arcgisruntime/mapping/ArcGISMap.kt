// Stand-in for the ArcGIS Runtime map (not served): loading reads its portal item's file, which must
// exist and not be empty; the done-loading listeners run once loading has ended.
package com.esri.arcgisruntime.mapping

import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.portal.PortalItem
import java.nio.file.Files

class ArcGISMap(val item: PortalItem) {
    var loadStatus = LoadStatus.NOT_LOADED
        private set
    private val doneLoadingListeners = mutableListOf<Runnable>()

    fun addDoneLoadingListener(listener: Runnable) {
        doneLoadingListeners += listener
    }

    /**
     * Loads on the calling thread and runs the listeners before returning, where the Runtime loads
     * asynchronously.
     */
    fun loadAsync() {
        val loaded = runCatching { Files.size(item.file) > 0 }.getOrDefault(false)
        loadStatus = if (loaded) LoadStatus.LOADED else LoadStatus.FAILED_TO_LOAD
        doneLoadingListeners.forEach { it.run() }
    }
}

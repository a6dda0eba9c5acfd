// Stand-in for the ArcGIS Runtime load status (not served).
package com.esri.arcgisruntime.loadable

/**
 * Has no LOADING state, unlike the Runtime's LoadStatus, because loading here ends within
 * loadAsync.
 */
enum class LoadStatus { NOT_LOADED, LOADED, FAILED_TO_LOAD }

/*
 * Geometry for map features: a projected point, no geometry at all, or a mutable list of several
 * geometries for one event.
 */
package no.callelor.common.model.map

sealed interface GeometryModel {
    /** A point in EPSG:25833, in metres. */
    data class Point(val x: Double, val y: Double) : GeometryModel
}

/** No geometry. */
data object EmptyGeometry : GeometryModel

data class GeometriesModel(val geometries: MutableList<GeometryModel>)

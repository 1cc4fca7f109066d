/*
 * An implementation registers its widgets by adding type key to class name entries to the map it
 * is given.
 */
package unnamed

/** Fills the page framework's map from a widget type key to the class name of the widget that shows it. */
interface WidgetInitializer {
    fun init(widgetMap: MutableMap<String, String>)
}

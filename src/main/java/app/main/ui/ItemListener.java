/*
 * Declares no members; implementing it requires no callback methods of a class.
 */
package app.main.ui;

public interface ItemListener {
}

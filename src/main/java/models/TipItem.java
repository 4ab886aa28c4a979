/*
 * Has no fields or methods of its own.
 */
package models;

public class TipItem {
}

/*
 * Typed extension of DataSource that declares no members of its own.
 */
package app.data;

public interface Repository<T> extends DataSource {
}

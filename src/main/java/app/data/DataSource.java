package app.data;

/**
 * The base interface of Repository.
 */
public interface DataSource {
}

package app.core;

/**
 * Base type for ServiceComponentImpl, which builds its component lazily.
 */
public abstract class ApplicationComponent implements g.a.a.b.a, g.a.a.c.b.a.a_2, g.a.a.c.b.b.d_2, g.a.b.a {
}

package app.core;

import app.base.ActivityInjector;

/**
 * Activity-level component type; ActivityComponentImpl extends it.
 */
public abstract class ActivityComponent implements ActivityInjector, g.a.a.c.b.e_2.a, g.a.b.a {
}

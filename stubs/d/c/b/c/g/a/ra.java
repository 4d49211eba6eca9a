package d.c.b.c.g.a;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: the mediation adapter creator.
 */
public class ra {
}

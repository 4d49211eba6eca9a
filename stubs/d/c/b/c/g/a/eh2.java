package d.c.b.c.g.a;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: the client factory the loader builder
 * is made from.
 */
public class eh2 {
}

package d.a.a.a;

/**
 * Stand-in for the Play install-referrer client, which no registry here serves: the client type.
 */
public abstract class a_2 {
}

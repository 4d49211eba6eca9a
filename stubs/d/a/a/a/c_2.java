package d.a.a.a;

/**
 * Stand-in for the Play install-referrer client, which no registry here serves: the set-up state listener.
 */
public interface c_2 {
}

package requests;

/** Stand-in for Glide's request-manager fragment. */
public class RequestFragment {
}

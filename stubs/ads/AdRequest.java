package ads;

/**
 * Stand-in for the ad service's request: it carries nothing, since no ad is fetched.
 */
public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }

    public static class AdRequestBuilder {
    }
}

package app.navigation;

/**
 * What the input screen hands its keyword field to.
 */
public interface SearchInputHost {
}

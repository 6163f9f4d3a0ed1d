package unnamed;

public class ExtensionsHolder {
    public static final ExtensionsHolder empty = new ExtensionsHolder();
}

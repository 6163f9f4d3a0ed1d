package unnamed;

public interface ActivityHolder {
}

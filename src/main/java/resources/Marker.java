package resources;

/**
 * Marks where the game's resources are: they are found beside this class.
 */
public class Marker {
}

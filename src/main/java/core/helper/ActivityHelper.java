package core.helper;

/**
 * Helper that each activity creates in onCreate and that the product detail view hands on.
 */
public class ActivityHelper {
}

package callback;

/**
 * Told when the PIN dialog is closed by its close or lock key.
 */
public interface PasswordListener {
    void onClose();
}

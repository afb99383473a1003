/*
 * Reports progress as text: state 0 prints IN_PROGRESS and every other value prints SUCCESS.
 */
package work;


public final class ProgressState {
    public final int state;

    public ProgressState(int state) {
        this.state = state;
    }

    @Override
    public final String toString() {
        switch (this.state) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}

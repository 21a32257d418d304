package demo.master.status;

import java.io.Serializable;

/**
 * One status or quote. Serializable, because lists of it travel in Intent extras.
 */
public class Data implements Serializable {
    /**
     * id is set only by the two-argument constructor. status stays null after the no-argument one.
     */
    private int id;
    private String status;

    public Data() {
    }

    public Data(String status) {
        this.status = status;
    }

    public Data(int id, String status) {
        this.id = id;
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

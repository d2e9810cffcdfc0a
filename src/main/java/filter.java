public class filter{

    /**
     * Ends the whole JVM with status 0, closing every open window.
     */
    public void versuch() {

        System.exit(0);

    }



	}// class end

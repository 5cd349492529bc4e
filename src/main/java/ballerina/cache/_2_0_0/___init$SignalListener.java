/*
 * A thread that, when run, calls ___init.$moduleStop() and does nothing else.
 */
package ballerina.cache._2_0_0;

class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {

    }

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}

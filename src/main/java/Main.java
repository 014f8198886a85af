/**
   Crea el banco y pone en marcha una thread de transferencias por cuenta.
*/
class Main {

    public static final int NACCOUNTS = 100;
    public static final int INITIAL_BALANCE = 1000;

    public static void main(String[] args) {
        Bank banco = new Bank(NACCOUNTS, INITIAL_BALANCE);
        // One thread per account index 0..NACCOUNTS-1. None is joined, so main returns while they
        // still run.
        for (int i = 0; i < NACCOUNTS; i++) {
            new TransferThread(banco, i, INITIAL_BALANCE).start();
        }
    }
}

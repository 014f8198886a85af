/**
   A thread que transfiere montos aleatorios entre cuentas
   aleatorias del banco.
 */
class TransferThread extends Thread {

    private Bank banco;
    private int montoMax;
    private static final int REPS = 1000;

    /**
      Constructs a transfer thread
      @param banco the bank between whose accounts the money is transferred
      @param ctaOrigen not used
      @param montoMax the maximum amount of money in each transfer
    */
    public TransferThread(Bank banco, int ctaOrigen,
            int montoMax) {
        this.banco = banco;
        this.montoMax = montoMax;
    }

    @Override
    public void run() {
        try {
                // The test count is checked only between batches, so up to REPS more transfers can
                // run after the fifteenth test.
                while (banco.getTests() < 15) {
                    for (int i = 0; i < REPS; i++) {
                        // Math.random() is below 1, so both indices fall in 0..size()-1 and monto
                        // falls in 0..montoMax-1.
                        int ctaOrigen = (int) (banco.size() * Math.random());
                        int ctaDestino = (int) (banco.size() * Math.random());
                        int monto = (int) (montoMax * Math.random());

                        banco.transfer(ctaOrigen, ctaDestino, monto);
                        sleep(1);
                    }
                }
        } catch (InterruptedException e) {
        }
    }
}

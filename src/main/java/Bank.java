/**
   Este banco es un repositorio de las cuentas. El método transfer
   efectua todas las transferencias. La instancia del Bank comprueba
   regularmente la suma de todas las cuentas.
*/

class Bank {

    public static final int NTEST = 10000;
    private final int[] accounts;
    private long nTransacts = 0;
    private int nTests = 0;

    /**
      Constructs the bank.
      @param n the number of accounts
      @param initialBalance the initial balance for each account
    */
    public Bank(int n, int initialBalance) {
        accounts = new int[n];
        for (int i = 0; i < accounts.length; i++) {
            accounts[i] = initialBalance;
        }
        nTransacts = 0;
    }

    /**
      Transfers money from one account to another.
      @param origen the account to transfer from
      @param destino the account to transfer to
      @param monto the amount to transfer
    */
    public void transfer(int origen, int destino, int monto) throws InterruptedException {

        // The debit lands before the credit, so until the credit runs the sum of all balances is
        // short by monto. When origen equals destino the two steps cancel out.
        accounts[origen] -= monto;
        int cont = 0;
        // This counting loop only spends time, holding the transfer open between the debit and the
        // credit.
        for (int i = 0; i < 85000; i++) {
            cont++;
        }
        nTransacts++;
        accounts[destino] += monto;

        // The counter is bumped before this check, so test() runs after every 10000th transfer,
        // e.g. the 10000th and the 20000th.
        if (nTransacts % NTEST == 0) {
            test();
        }

    }

    /**
      Imprime en la consola la suma de los saldos y el numero de cuentas con saldo negativo.
    */
    public void test() {
        int sum = 0;
        int ctasNeg = 0;
        for (int i = 0; i < accounts.length; i++) {
            sum += accounts[i];
            if (accounts[i] < 0) {
                ctasNeg++;
            }
        }
        nTests++;
        String texto = "Banco chequeado " + nTests + " veces, Suma: " + sum;
        texto = texto + ", Ctas sdo neg. " + ctasNeg;
        System.out.println(texto);
    }

    /**
      Gets the number of accounts in the bank.
      @return the number of accounts
    */
    public int size() {
        return accounts.length;
    }

    public int getTests() {
        return nTests;
    }

}

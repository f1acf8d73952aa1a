CREATE TABLE checks (
  checkNumber INT NOT NULL PRIMARY KEY,
  accountNumber INT NOT NULL,
  amount DOUBLE NOT NULL
);

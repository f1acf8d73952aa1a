<html><body>
<h1>Find a registration</h1>
<form action="findRegistration.do" method="post">
  Confirmation number: <input type="text" name="confirmationNumber"> <input type="submit" value="Find">
</form>
</body></html>
